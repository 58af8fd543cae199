/*
 * Passes data and block to request.execute and returns its result.
 */
package unnamed

suspend fun collectResponse(
    request: ResponseRequest,
    data: ResponseData,
    block: CoroutineFunction
) = request.execute(data, block)
