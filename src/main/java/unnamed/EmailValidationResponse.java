package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to an email check (?validate=1). No caller reads a field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailValidationResponse {
}
