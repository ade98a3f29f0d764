// Stand-in for an obfuscated gRPC internal load-balancer helper (gRPC is not served here): c is the channel it
// serves (z its current helper, A its picker, G its delayed transport, Q its logger, t its state manager).
package io.grpc.internal;

public class l2_2 {
    public Channel c;

    public static class Channel {
        public l2_2 z;
        public io.grpc.f0 A;
        public Transport G = new Transport();
        public Log Q = new Log();
        public StateManager t = new StateManager();
    }

    public static class Transport {
        public void h(io.grpc.f0 picker) {
        }
    }

    public static class Log {
        public void u(int level, String message, Object first, Object second) {
        }
    }

    public static class StateManager {
        public io.grpc.j_2 state;

        public void c(io.grpc.j_2 newState) {
            state = newState;
        }
    }
}
