package me.cyvarix.sandd;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/** Drives the plug-in through the stand-in server's console, as its users would. */
class SanddTest {
	@TempDir
	File dir;

	/** Starts the server with the plug-in, types the lines at its console, returns what it printed. */
	private String run(boolean vault, String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			new Console(dir, vault).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	private String config() throws Exception {
		return Files.readString(new File(dir, "plugins/SandD/config.yml").toPath());
	}

	private static void assertHas(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), () -> "no \"" + part + "\" in:\n" + out);
		}
	}

	@Test
	void enablesWithDefaultsAndFindsVaultOnlyWhenPresent() throws Exception {
		String out = run(false);
		assertHas(config(), "prefix: '[SandD]'", "minplayers: 2", "placebomb: blacklist");
		assertHas(out, "[SandD] can not find 'Vault'", "[SandD] Version: 1.0 by exampledev enabled", "[SandD] Version: 1.0 by exampledev disabled");
		out = run(true);
		assertHas(out, "[SandD] using 'Vault'");
		assertFalse(out.contains("can not find"));
	}
}
