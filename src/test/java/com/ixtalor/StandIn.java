package com.ixtalor;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Starts the stub server once per test JVM, on port 80 of the address the hosts file gives request.example. */
public final class StandIn {
	public static Path pushes;
	public static Path log;
	public static Path images;
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		Path dir = Files.createTempDirectory("standin");
		pushes = Files.writeString(dir.resolve("pushes.tsv"), "");
		log = dir.resolve("log.txt");
		images = Files.createDirectories(dir.resolve("images"));
		server = StandInServer.start(new InetSocketAddress(InetAddress.getByName("request.example"), 80), pushes, log, images);
	}

	/** The logged requests so far, one "key=value" tab-separated line each. */
	public static List<String> logLines() throws IOException {
		return Files.exists(log) ? Files.readAllLines(log, StandardCharsets.UTF_8) : new ArrayList<String>();
	}
}
