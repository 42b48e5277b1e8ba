package net.prinono.util.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import net.prinono.util.servlet.annotation.Context;
import net.prinono.util.servlet.annotation.Init;

/**
 * Example: runs an {@link ExampleModule} at "/" in embedded Jetty on 127.0.0.1.  The first argument is
 * the port; each later argument <code>name=value</code> is an init parameter of the servlet, and
 * <code>context:name=value</code> one of the context.
 */
public class ExampleServer {

	/**
	 * A {@link ServletModule} that writes its filled fields, one <code>name=value</code> line each.
	 */
	public static class ExampleModule extends ServletModule {

		/**
		 * Running needs count and context site at least, e.g. "8080 count=3 context:site=Example".
		 */
		@Init(name = "count")
		private int count;

		@Init(name = "greeting", defaultValue = "Hello")
		private String greeting;

		@Init(name = "note", optional = true)
		private String note;

		@Context(name = "site")
		private String site;

		@Override
		protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
			response.setContentType("text/plain");
			PrintWriter out = response.getWriter();
			out.println("count=" + count);
			out.println("greeting=" + greeting);
			out.println("note=" + note);
			out.println("site=" + site);
		}
	}

	/**
	 * Start the server.
	 *
	 * @param args the port, then <code>name=value</code> and <code>context:name=value</code> parameters.
	 * @throws Exception if the server can't be started.
	 */
	public static void main(String[] args) throws Exception {
		// Binds to loopback only; args[0] must be a port number.
		Server server = new Server(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])));
		ServletContextHandler context = new ServletContextHandler();
		ServletHolder holder = context.addServlet(ExampleModule.class, "/");
		// Loading at startup runs init(), and so its missing-parameter checks, when the server
		// starts rather than on the first request.
		holder.setInitOrder(1);
		for (int i = 1; i < args.length; i++) {
			// Limit 2 keeps any later '=' in the value; an argument without '=' has no pair[1].
			String[] pair = args[i].split("=", 2);
			if (pair[0].startsWith("context:")) {
				context.setInitParameter(pair[0].substring("context:".length()), pair[1]);
			} else {
				holder.setInitParameter(pair[0], pair[1]);
			}
		}
		server.setHandler(context);
		server.start();
		server.join();
	}
}
