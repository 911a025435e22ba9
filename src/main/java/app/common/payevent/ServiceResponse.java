/*
 * Empty Jackson model; its annotations set null omission and a data-then-log key order.
 */
package app.common.payevent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"data", "log"})
public class ServiceResponse {
}
