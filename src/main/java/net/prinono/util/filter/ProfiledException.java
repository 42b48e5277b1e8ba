package net.prinono.util.filter;

import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletException;

/**
 * Exception class that has a map of string headers to be added before
 * sending the exception response.
 */
public class ProfiledException extends ServletException {
	
	private Map<String, String> headers;
	
	/**
	 * Constructor
	 * @param root The exception's cause
	 * @param headers Additional headers to be returned in the HTTP
	 *                response along with the error response
	 */  
	public ProfiledException(Throwable root, Map<String, String> headers) {
		super(root);
		// The caller's map is kept as is, not copied.
		this.headers = headers;
	}
	
	public Map<String, String> getHeaders() {
		// The view reflects later changes to the caller's map, and a null headers map only fails
		// here, not in the constructor.
		return Collections.unmodifiableMap(this.headers);
	}
}
