package com.ralvirex.premiumapp3.feed

import androidx.core.os.bundleOf
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.utils.Tasks

class GetCapVehicleSpecifications : BaseClass() {
    var payload: Payload<VehicleSpecification>? = null

    companion object {
        fun perform(vehicleType: String): Tasks.Deferred = bundleOf("vehicleType" to vehicleType).let {
            Tasks.Builder().setUrl(AppGlobals.capVehicleSpecifications).setBody(it).setParameters(it).execute<GetCapVehicleSpecifications>()
        }
    }
}
