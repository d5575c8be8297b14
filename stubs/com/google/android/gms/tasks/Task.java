// Stand-in for Play services' Task: a completed task carrying a result or an exception.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract Object getResult();

    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
