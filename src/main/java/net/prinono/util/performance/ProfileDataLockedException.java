package net.prinono.util.performance;

/**
 * Exception class for profiler locking issues: the profiler's data
 * structure is locked.
 */
public class ProfileDataLockedException extends Exception {
}
