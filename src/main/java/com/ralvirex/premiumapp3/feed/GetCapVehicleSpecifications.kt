package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.AppGlobals
import com.ralvirex.premiumapp3.services.data.VehicleSpecification
import com.ralvirex.premiumapp3.utils.Tasks

class GetCapVehicleSpecifications : BaseClass() {
    var payload: Payload<VehicleSpecification>? = null

    companion object {
        fun perform(vehicleType: String): Tasks.Deferred = Tasks.Builder()
            .setUrl(AppGlobals.capVehicleSpecifications)
            .setBody(Bundle().apply { putString("vehicleType", vehicleType) })
            .setParameters(Bundle().apply { putString("vehicleType", vehicleType) })
            .execute<GetCapVehicleSpecifications>()
    }
}
