/*
 * Serves two GET endpoints under "dblayer": one returns a fixed greeting, and the other first
 * tries to open a JDBC connection with the configured URL. Connection errors are caught and
 * printed rather than thrown, so that endpoint returns the same greeting whether or not the
 * database is reachable.
 */
package com.example.demo;

import java.sql.Connection;
import java.sql.DriverManager;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "dblayer")
@CrossOrigin
public class ApiController {

	/**
	 * Takes the URL from the db.url property and falls back to the default after the first colon
	 * when the property is unset.
	 */
	@Value("${db.url:jdbc:mysql://203.0.113.18:212/NewDB_Schema}")
	private String dbUrl;

	@GetMapping(value = "/get")
	public String get() {
		System.err.println("Java Spring Boot API testing");
		return "Hello welcome to java SpringBoot";
	}

	@GetMapping(value = "/getConnect/")
	public String getConnect() {
		GetConnection();
		return "Hello welcome to java SpringBoot";
	}

	/**
	 * Returns null when connecting fails, because the catch block only logs the exception.
	 */
	private Connection GetConnection() {
		Connection connection = null;
		System.out.println("sys log info 4");
		// -----1) Get a connection to database
		try {
			connection = DriverManager.getConnection(dbUrl, "dbuser", "DB_PASSWORD_PLACEHOLDER");
			System.out.println("Connected to MySQL database!");
		} catch (Exception ex) {
			System.out.println("NOT ABLE TO CONNECT TO THE DATABASE");
			System.out.println(ex);
		}
		return connection;
	}
}
