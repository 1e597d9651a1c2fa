/*
 * Seeds a two-row TABLE_ERROR_MSG in the H2 file that the client's URL maps to, captures
 * System.out, runs the client with a host and port, and checks that the first value is printed
 * last.
 */
package com.ge;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverManager;

public class GEOracleClientTest {

	public void testPrintsFirstColumnOfFirstRow() throws Exception {
		DriverManager.getConnection("jdbc:h2:./target/localhost:1521/orcl.db.example", "<db-user>", "<db-password>")
				.createStatement().execute("create table if not exists TABLE_ERROR_MSG as values 'E1', 'E2'");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		GEOracleClient.main(new String[] { "localhost:1521" });
		assert out.toString().endsWith(" The DB result is: E1\n");
	}
}
