/*
 * Checks Converter on a primitive, an enum, a type that has only a String constructor, and a null
 * value.
 */
package net.prinono.util.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Tests for {@link Converter}.
 */
public class ConverterTest {

	@Test
	public void convertsThroughWrapperValueOfOrConstructor() {
		// boolean is wrapped to Boolean, whose static valueOf(String) parses the text.
		assertEquals(Boolean.TRUE, Converter.convert("true", boolean.class));
		assertEquals(TimeUnit.SECONDS, Converter.convert("SECONDS", TimeUnit.class));
		assertEquals(new File("a/b"), Converter.convert("a/b", File.class));
		assertNull(Converter.convert(null, Long.class));
	}
}
