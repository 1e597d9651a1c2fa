/*
 * Connects to an Oracle database at the endpoint given as the first argument, runs one query and
 * prints each row's first column with a timestamp.
 */
package com.ge;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

public class GEOracleClient {

	public static void main(String[] args) {
		try {
			Class.forName("oracle.jdbc.driver.OracleDriver");
			System.out
					.println(new Timestamp(System.currentTimeMillis()) + " Establishing connection");
			// With no arguments this throws ArrayIndexOutOfBoundsException, which the outer catch
			// prints.
			String endpoint = args[0];
			String conUrl =
					new StringBuilder("jdbc:oracle:thin:@").append(endpoint).append(
							"/orcl.db.example").toString();
			// The connection closes when this block exits, even if the query throws.
			try (Connection con = DriverManager.getConnection(conUrl, "<db-user>", "<db-password>")) {
				System.out.println(new Timestamp(System.currentTimeMillis()) + " Connection is established");
				Statement stmt = con.createStatement();
				System.out.println(new Timestamp(System.currentTimeMillis()) + " Statement is created");
				ResultSet rs = stmt.executeQuery("select * from TABLE_ERROR_MSG where rownum < = 1");
				while (rs.next()) {
					System.out.println(new Timestamp(System.currentTimeMillis()) + " The DB result is: "
							+ rs.getString(1));
				}
			}
		} catch (Exception ex) {
			// Any failure, from loading the driver to running the query, ends up here, and main
			// then returns normally.
			ex.printStackTrace();
		}
	}

}
