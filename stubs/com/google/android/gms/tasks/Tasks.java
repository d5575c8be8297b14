// Stand-in for Play services' Tasks: completed tasks.
package com.google.android.gms.tasks;

public class Tasks {
    public static Task forResult(Object result) {
        return new Done(result, null);
    }

    public static Task forException(Exception exception) {
        return new Done(null, exception);
    }

    static class Done extends Task {
        final Object result;
        final Exception exception;

        Done(Object result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public Object getResult() {
            // A failed task throws IllegalStateException here, whereas Play services throws
            // RuntimeExecutionException wrapping the cause.
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
