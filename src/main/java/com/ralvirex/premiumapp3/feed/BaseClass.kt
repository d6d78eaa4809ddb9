package com.ralvirex.premiumapp3.feed

import android.os.Bundle
import com.ralvirex.premiumapp3.utils.Tasks

/**
 * Request and parsed response of one API call; the JSON body fills the subclass's fields.
 */
abstract class BaseClass {
    @Transient var state = Tasks.State.WORKING
    @Transient var parameters = Bundle()
    var success = false

    open fun isSuccess() = success
}
