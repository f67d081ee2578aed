/*
 * Status of a step in a flow: either still waiting or done.
 */
package com.spotify.zerotap.app.flow;

public enum FlowStepStatus {
    PENDING, COMPLETED
}
