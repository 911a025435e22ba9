/*
 * Checks that TransactionRecord's createdDate reads and writes the 12-hour form with its AM/PM
 * marker, so 02:30 PM becomes 14:30 and is written back as 02:30 PM.
 */
package app.payment.sdk.core.api.transaction.response.model;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Locale;

import org.junit.Test;

public class TransactionRecordTest {

    @Test
    public void anAfternoonDateReadsAndWritesWithItsMarker() throws Exception {
        // The US locale fixes the month name and marker whatever the JVM's default locale is.
        ObjectMapper mapper = new ObjectMapper().setLocale(Locale.US);
        String json = "{\"createdDate\":\"December 17, 2026 02:30:00 PM\"}";

        TransactionRecord record = mapper.readValue(json, TransactionRecord.class);

        assertEquals(Instant.parse("2026-12-17T14:30:00Z"), record.getCreatedDate().toInstant());
        assertEquals("December 17, 2026 02:30:00 PM", mapper.readTree(mapper.writeValueAsString(record)).get("createdDate").asText());
    }
}
