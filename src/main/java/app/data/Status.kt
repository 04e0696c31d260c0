package app.data

import response.ResultStatus

/** The state of a loaded result (SUCCESS, ERROR, LOADING). */
typealias Status = ResultStatus
