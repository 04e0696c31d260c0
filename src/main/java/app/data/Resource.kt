package app.data

import response.ApiResponse

/** A loaded result with its status, data and message: the state adapters' ApiResponse. */
typealias Resource = ApiResponse<Any?>
