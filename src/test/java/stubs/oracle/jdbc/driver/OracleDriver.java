// Stand-in for Oracle, served by the H2 file target/host:port/service.
package oracle.jdbc.driver;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class OracleDriver extends org.h2.Driver {

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		// Maps the thin URL onto an H2 file under target: for example, "jdbc:oracle:thin:@h:1/s"
		// becomes "jdbc:h2:./target/h:1/s". A null connection is passed on unwrapped.
		Connection con = super.connect(url.replace("jdbc:oracle:thin:@", "jdbc:h2:./target/"), info);
		return con == null ? null : (Connection) wrap(Connection.class, con);
	}

	/**
	 * Proxies only the given interface and forwards every call to target. Any Statement a call
	 * returns is wrapped under the method's declared return type, so queries run through it are
	 * also rewritten.
	 */
	static Object wrap(Class<?> type, Object target) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			// Oracle reads "< =" as "<="; H2 rejects it.
			if (method.getName().equals("executeQuery"))
				args[0] = ((String) args[0]).replace("< =", "<=");
			Object result = method.invoke(target, args);
			return result instanceof Statement ? wrap(method.getReturnType(), result) : result;
		});
	}
}
