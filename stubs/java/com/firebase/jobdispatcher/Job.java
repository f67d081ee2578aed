/*
 * Collects a job's service, tag, lifetime, recurrence, replace flag, constraints and trigger in a
 * builder and copies them into an immutable Job.
 */
package com.firebase.jobdispatcher;

/**
 * Part of the Firebase JobDispatcher stand-in: what to run and when, built by
 * {@link FirebaseJobDispatcher#newJobBuilder()}.
 */
public final class Job {
    final Class<? extends JobService> service;
    final String tag;
    final int lifetime;
    final boolean recurring;
    final boolean replaceCurrent;
    final int[] constraints;
    final JobTrigger trigger;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        lifetime = builder.lifetime;
        recurring = builder.recurring;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
        trigger = builder.trigger;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private int lifetime;
        private boolean recurring;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];
        private JobTrigger trigger = Trigger.NOW;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * The one strategy the callers name is the platform scheduler's own default back-off.
         */
        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            // The strategy is dropped in this stub, unlike the library's builder, which keeps it
            // on the job.
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
