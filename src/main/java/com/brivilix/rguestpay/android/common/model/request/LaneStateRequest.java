/*
 * Adds a LaneStatus value under the laneState key to whatever OnDemandRequestBase supplies, for
 * Jackson to read or write.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.OnDemandRequestBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.LaneStatus;

/**
 * The order lists laneId, which this class does not declare, ahead of laneState; a null laneState
 * is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "laneId",
        "laneState"
})
public class LaneStateRequest extends OnDemandRequestBase {

    @JsonProperty("laneState")
    public LaneStatus laneState;

    @JsonProperty("laneState")
    public LaneStatus getLaneState() {
        return laneState;
    }

    @JsonProperty("laneState")
    public void setLaneState(LaneStatus laneState) {
        this.laneState = laneState;
    }

}
