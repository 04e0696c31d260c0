package rpccore

/**
 * The headers sent with an RPC request.
 */
interface RequestHeaders
