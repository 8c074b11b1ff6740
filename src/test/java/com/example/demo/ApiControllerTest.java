/*
 * Starts the full application on a random port with db.url pointed at a local MySQL schema, then
 * calls two /dblayer endpoints over HTTP and checks their greeting text. The second test also
 * checks the captured console output for a MySQL connection message.
 */
package com.example.demo;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The property overrides db.url for this test context only.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "db.url=jdbc:mysql://localhost/NewDB_Schema")
@ExtendWith(OutputCaptureExtension.class)
class ApiControllerTest {

	@Autowired
	private TestRestTemplate rest;

	@Test
	void get() {
		assertThat(rest.getForObject("/dblayer/get", String.class)).isEqualTo("Hello welcome to java SpringBoot");
	}

	@Test
	void getConnect(CapturedOutput output) {
		assertThat(rest.getForObject("/dblayer/getConnect/", String.class)).isEqualTo("Hello welcome to java SpringBoot");
		// Checks output printed to the console and captured while this test runs.
		assertThat(output).contains("Connected to MySQL database!");
	}
}
