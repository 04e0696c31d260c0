@file:JvmName("ResultBox")

package app.drive

/**
 * A suspend lambda written in Java that returns a kotlin.Result must hand back the boxed Result:
 * raw is the success value or ResultKt.createFailure's failure, and boxing it keeps that state.
 */
fun boxResult(raw: Any?): Any = Result.success(raw)
