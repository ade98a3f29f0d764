package ads.recovery;

import coroutines.Continuation2;

import app.gateway.PlacementRequest;

import ads.error.GatewayException;

/**
 * Continuation for the GatewayResponseHandler suspension point.
 */
public final class InitContinuation extends Continuation2 {
    /**
     * Keeps the request across the suspension point so that invoke can pick up after resuming.
     */
    public PlacementRequest request;
    public Object result;
    public int label;
    public final GatewayResponseHandler handler;

    public InitContinuation(GatewayResponseHandler gatewayResponseHandler, Continuation2 continuation) {
        super(continuation);
        this.handler = gatewayResponseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws GatewayException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is expected; the saved state lives in this frame.
        return this.handler.invoke(null, this);
    }
}
