/*
 * Runs ServletModule.init against a mocked config and context whose parameters come from two maps,
 * then checks where fields are filled from, which defaults apply and when init fails. Each test
 * fills the maps before calling initialize.
 */
package net.prinono.util.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.junit.Test;

import net.prinono.util.servlet.annotation.Context;
import net.prinono.util.servlet.annotation.Init;

/**
 * Tests for {@link ServletModule}.
 */
public class ServletModuleTest {

	/**
	 * The site field is filled only because init walks superclasses up to ServletModule.
	 */
	static class BaseModule extends ServletModule {
		@Context(name = "site")
		protected String site;
	}

	static class Module extends BaseModule {
		@Init(name = "count")
		int count;

		@Init(name = "fallback")
		String fallback;

		@Init(name = "local", checkContext = false, optional = true)
		String local;

		@Init(name = "greeting", defaultValue = "Hello")
		String greeting;

		@Context(name = "empty", defaultValue = "")
		String empty;

		@Init(name = "note", optional = true)
		String note;
	}

	static class Unconvertible extends ServletModule {
		@Init(name = "size")
		Integer size;
	}

	private final Map<String, String> init = new HashMap<>();
	private final Map<String, String> context = new HashMap<>();

	private <T extends ServletModule> T initialize(T module) throws ServletException {
		ServletContext servletContext = mock(ServletContext.class);
		// The map is read on each call, so entries added before init are seen; an absent name
		// gives null.
		when(servletContext.getInitParameter(anyString())).thenAnswer(call -> context.get(call.getArgument(0)));
		ServletConfig config = mock(ServletConfig.class);
		when(config.getInitParameter(anyString())).thenAnswer(call -> init.get(call.getArgument(0)));
		when(config.getServletContext()).thenReturn(servletContext);
		// init(ServletConfig) stores the config, then calls the overridden no-argument init, which
		// does the injection.
		module.init(config);
		return module;
	}

	@Test
	public void fillsFieldsFromConfigBeforeContext() throws ServletException {
		init.put("count", "3");
		// count is in both maps; the config value wins, so count is 3, not 7.
		context.put("count", "7");
		context.put("fallback", "from context");
		// local has checkContext false, so this value is skipped; since local is optional, it
		// stays null.
		context.put("local", "ignored");
		context.put("site", "Example");
		Module module = initialize(new Module());
		assertEquals(3, module.count);
		assertEquals("from context", module.fallback);
		assertNull(module.local);
		assertEquals("Example", module.site);
	}

	@Test
	public void missingParametersTakeDefaultOrNull() throws ServletException {
		init.put("count", "3");
		init.put("fallback", "x");
		context.put("site", "Example");
		Module module = initialize(new Module());
		assertEquals("Hello", module.greeting);
		// An empty default is turned into null.
		assertNull(module.empty);
		assertNull(module.note);
	}

	@Test
	public void missingOrUnconvertibleParameterFailsInit() {
		context.put("site", "Example");
		init.put("fallback", "x");
		// fallback is present, so only count fails: it is required, has no default and is in
		// neither map.
		ServletException missing = assertThrows(ServletException.class, () -> initialize(new Module()));
		assertTrue(missing.getMessage(), missing.getMessage().contains("count"));
		// Integer.valueOf fails inside invoke; Converter rethrows it as IllegalArgumentException,
		// which inject wraps in a ServletException naming size.
		init.put("size", "large");
		ServletException unconvertible = assertThrows(ServletException.class, () -> initialize(new Unconvertible()));
		assertTrue(unconvertible.getMessage(), unconvertible.getMessage().contains("size"));
	}
}
