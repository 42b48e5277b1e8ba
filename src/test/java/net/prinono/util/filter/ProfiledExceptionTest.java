/*
 * Checks that a ProfiledException keeps its cause and that getHeaders shows the caller's map but
 * rejects writes.
 */
package net.prinono.util.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Tests for {@link ProfiledException}.
 */
public class ProfiledExceptionTest {

	@Test
	public void keepsCauseAndShowsCallersMapReadOnly() {
		Throwable cause = new IllegalStateException("root");
		Map<String, String> headers = new HashMap<>();
		headers.put("X-Time", "12");
		ProfiledException e = new ProfiledException(cause, headers);
		assertSame(cause, e.getCause());
		// This entry is added after construction; the test expects it to be visible, for two
		// entries in all.
		headers.put("X-Count", "3");
		assertEquals("3", e.getHeaders().get("X-Count"));
		assertEquals(2, e.getHeaders().size());
		assertThrows(UnsupportedOperationException.class, () -> e.getHeaders().put("X-Other", "1"));
	}
}
