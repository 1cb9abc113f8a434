/*
 * Runs the plug-in end to end. Each test feeds a script of console lines to a Console built over
 * the temporary folder, captures everything printed to standard out, and then checks that output
 * for substrings or reads back the config.yml the plug-in saved. Scripts build in layers: run
 * takes the lines alone, afterSetup puts SETUP first, and game puts SETUP and START first, so most
 * tests begin on a prepared map or in a running one-against-one match. Options are switched on by
 * writing config.yml before the run, and the vault flag decides whether the plug-in finds Vault.
 */
package me.cyvarix.sandd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

import standin.Console;

/** Drives the plug-in through the stand-in server's console, as its users would. */
class SanddTest {
	/** An op marks site A at 5 65 5, site B at 20 65 20 and both spawns, and bob logs in. */
	private static final String[] SETUP = { "login admin", "op admin", "move admin 5 65 5", "admin /s.d setup A", "move admin 20 65 20", "admin /s.d setup B", "move admin -10 64 0", "admin /s.d setup blacklist", "move admin 10 64 0", "admin /s.d setup globalrisk", "move admin 3 64 3", "login bob" };
	/** admin (the bomb carrier) plays for blacklist, bob for globalrisk. */
	private static final String[] START = { "admin /s.d join blacklist", "bob /s.d join globalrisk", "admin /s.d start" };

	/**
	 * JUnit makes a fresh empty folder for each test, so one test's config.yml and saved memory
	 * never reach another; within one run, a reload line reads back what that run saved.
	 */
	@TempDir
	File dir;

	/** Starts the server with the plug-in, types the lines at its console, returns what it printed. */
	private String run(boolean vault, String... lines) throws Exception {
		// Held so that the finally block puts standard out back even if the console throws;
		// otherwise later tests would print into this test's buffer.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// The Console reads the joined script line by line until the reader runs dry. Even an
			// empty script prints the plug-in's enable and disable lines, as the first test
			// checks.
			new Console(dir, vault).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		// Decoded with the default charset, which is the same one the PrintStream above encoded
		// with.
		return out.toString();
	}

	/** SETUP, then the lines. */
	private String afterSetup(boolean vault, String... lines) throws Exception {
		return run(vault, Stream.concat(Stream.of(SETUP), Stream.of(lines)).toArray(String[]::new));
	}

	/** SETUP, START, then the lines. */
	private String game(String... lines) throws Exception {
		// Always runs without Vault. After START, admin stands at the blacklist spawn -10 64 0 and
		// bob at the globalrisk spawn 10 64 0, and admin carries the bomb.
		return afterSetup(false, Stream.concat(Stream.of(START), Stream.of(lines)).toArray(String[]::new));
	}

	/**
	 * Must be called before run, because the plug-in reads the file when it enables; the folder is
	 * made first because it does not exist yet in a fresh test folder.
	 */
	private void writeConfig(String yaml) throws Exception {
		new File(dir, "plugins/SandD").mkdirs();
		Files.writeString(new File(dir, "plugins/SandD/config.yml").toPath(), yaml);
	}

	@SuppressWarnings("unchecked")
	private Object config(String path) throws Exception {
		// Reads what the plug-in saved to disk, not its live config. Each dotted part goes one map
		// deeper, so Memory.bomb.A.x walks Memory, bomb, A, then x. A missing last key gives null;
		// a missing middle key makes the next step throw NullPointerException.
		Object value = new Yaml().load(Files.readString(new File(dir, "plugins/SandD/config.yml").toPath()));
		for (String key : path.split("\\.")) {
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	private static void assertHas(String out, String... parts) {
		for (String part : parts) {
			// The message supplier runs only on failure and shows the whole output for searching.
			assertTrue(out.contains(part), () -> "no \"" + part + "\" in:\n" + out);
		}
	}

	private static void assertHasNot(String out, String... parts) {
		for (String part : parts) {
			assertFalse(out.contains(part), () -> "\"" + part + "\" in:\n" + out);
		}
	}

	/**
	 * An empty run still enables, saves its defaults and disables. Without Vault, its absence is
	 * reported; with Vault, the plug-in says it uses it and the not-found line is gone.
	 */
	@Test
	void enablesWithDefaultsAndFindsVaultOnlyWhenPresent() throws Exception {
		String out = run(false);
		assertEquals("[SandD]", config("Messages.prefix"));
		assertEquals(2, config("Game.minplayers"));
		assertEquals("blacklist", config("Game.teams.placebomb"));
		assertHas(out, "[SandD] can not find 'Vault'", "[SandD] Version: 1.0 by exampledev enabled", "[SandD] Version: 1.0 by exampledev disabled");
		out = run(true);
		assertHas(out, "[SandD] using 'Vault'");
		assertHasNot(out, "can not find");
	}

	@Test
	void helpAndListAnswerPlayersOnly() throws Exception {
		// The console is refused list because it is not a player, and a bare /s.d only suggests
		// help. The admin part of help goes to the op admin; bob sees neither the admin part nor
		// the setup part.
		String out = run(false, "/s.d list", "login admin", "op admin", "login bob", "bob /s.d", "bob /s.d help", "admin /s.d help", "bob /s.d list");
		assertHas(out, "[CONSOLE] [SandD] You must be a player!", "[bob] did you mean: /s.d help", "[bob] /s.d join <Team>  | Join a team", "[admin] ---------Search and Destroy Admin:", "[bob] Team1: globalrisk", "[bob] Team2: blacklist");
		assertHasNot(out, "[bob] ---------Search and Destroy Admin:", "[bob] ---------Search and Destroy Setup:");
	}

	@Test
	void setupMarksBombSitesAndKeepsThemOverAReload() throws Exception {
		// Admin stands at 5 65 5 for site A, and the block one below at 5 64 5 prints 49:0 while
		// the saved y is 65. After the reload, start still finds a bomb set, so the sites were
		// read back from disk; the blacklist spawn is reported as missing.
		String out = run(false, "login admin", "op admin", "move admin 5 65 5", "admin /s.d setup A", "block 5 64 5", "move admin 20 65 20", "admin /s.d setup B", "reload", "admin /s.d start");
		assertEquals(5, config("Memory.bomb.A.x"));
		assertEquals(65, config("Memory.bomb.A.y"));
		assertEquals(20, config("Memory.bomb.B.z"));
		assertEquals("world", config("Memory.world"));
		assertEquals(true, config("Memory.setup.bomb.A"));
		assertHas(out, "[admin] Bomb A is set", "49:0", "[admin] Bomb B is set", "[admin] You have setup at least one Bomb!", "[admin] You have not setup the Spawn of Team blacklist!");
	}

	@Test
	void startRefusalCountsBombBAlone() throws Exception {
		// Only site B is set, from wherever login put admin; after the reload, start must count
		// that lone B as a set bomb site.
		String out = run(false, "login admin", "op admin", "admin /s.d setup B", "reload", "admin /s.d start");
		assertHas(out, "[admin] You have setup at least one Bomb!");
	}

	@Test
	void setupIsRefusedWithoutPermissionAndDuringAGame() throws Exception {
		// During the match, bob has no permission and even the op admin is refused any setup.
		// Admin now stands at -10 64 0, so an accepted setup B would have saved x as -10; it stays
		// at 20 from SETUP.
		String out = game("bob /s.d setup A", "admin /s.d setup B", "admin /s.d setup door blacklist");
		assertHas(out, "[bob] [SandD]You don't have a permission to do that!", "[admin] [SandD]You can't setup during a game!");
		assertHasNot(out, "is set!");
		assertEquals(20, config("Memory.bomb.B.x"));
	}

	@Test
	void setupMarksTeamSpawns() throws Exception {
		// Blacklist, the default placebomb team, gets its spawn under Spawn.place; globalrisk gets
		// its spawn under Spawn.destroy.
		run(false, "login admin", "op admin", "move admin -10 64 0", "admin /s.d setup blacklist", "move admin 10 70 -3", "admin /s.d setup globalrisk");
		assertEquals(-10, config("Memory.Spawn.place.x"));
		assertEquals(70, config("Memory.Spawn.destroy.y"));
		assertEquals(-3, config("Memory.Spawn.destroy.z"));
		assertEquals(true, config("Memory.setup.spawn.place"));
	}

	@Test
	void setupBuildsWoolDoors() throws Exception {
		// The globalrisk door is built around admin at 0 64 10: the blocks at -1 63 10 and 1 66 10
		// print 35:0, while the standing spot 0 64 10 stays 0:0. The blacklist door at z 20 prints
		// 35:15 at 0 66 20.
		String out = run(false, "login admin", "op admin", "move admin 0 64 10", "admin /s.d setup door globalrisk", "block -1 63 10", "block 1 66 10", "block 0 64 10",
				"move admin 0 64 20", "admin /s.d setup door blacklist", "block 0 66 20");
		assertHas(out, "35:0\n35:0\n0:0\n", "35:15\n");
		assertEquals(10, config("Memory.door.white.z"));
		assertEquals("world", config("Memory.door.black.world"));
	}

	@Test
	void joinAndLeaveByCommand() throws Exception {
		// Goes through each refusal in turn: a second join, a second leave, an unknown team, and a
		// held item, which also prints the usage line. The join message capitalises the team name
		// and the leave message does not. Without Vault, bob meets no permission refusal.
		String out = run(false, "login bob", "bob /s.d join blacklist", "bob /s.d join globalrisk", "bob /s.d leave", "bob /s.d leave", "bob /s.d join nobody", "give bob 1", "bob /s.d join blacklist");
		assertHas(out, "[bob] [SandD] You joined Team Blacklist!", "[bob] [SandD] You already joined a Team", "[bob] [SandD] You have left Team blacklist!", "[bob] [SandD] You aren't in a team!", "[bob] [SandD] This Team Doesn't exist!",
				"[bob] [SandD] Your Inventory isn't empty\n[bob] /s.d <help|list|join <Team>|");
		assertHasNot(out, "permission");
	}

	@Test
	void joinByWalkingIntoADoor() throws Exception {
		// The doors stand at 0 64 10 (globalrisk) and 0 64 20 (blacklist). Bob's step to 0 64 9
		// does nothing, stepping onto 0 64 10 joins him, and the blacklist door then says he
		// already joined. Carol, holding an item, is turned away, and admin joins blacklist by
		// walking in.
		String out = run(false, "login admin", "op admin", "move admin 0 64 10", "admin /s.d setup door globalrisk", "move admin 0 64 20", "admin /s.d setup door blacklist",
				"login bob", "login carol", "give carol 1", "move bob 0 64 9", "move bob 0 64 10", "move bob 0 64 20", "move carol 0 64 20", "move admin 0 64 20");
		assertHas(out, "[bob] [SandD] You joined Team Globalrisk!", "[bob] [SandD] You already joined a Team", "[carol] [SandD] Your Inventory isn't empty", "[admin] [SandD] You joined Team Blacklist!");
		assertHasNot(out, "permission");
	}

	@Test
	void startTeleportsAndEquipsBothTeams() throws Exception {
		// With one player a side, compensation leaves 1 vs 1. Bob wears four pieces and holds
		// three stacks, the last of 32.
		String out = game("where admin", "where bob", "inv bob");
		assertHas(out, "[bob] [SandD] Starting team compensation...", "[bob] [SandD] Team compensation successful.", "[bob] Team blacklist(1) vs. Team globalrisk(1)", "[bob] [SandD] admin has the Bomb!",
				"admin is at -10 64 0", "bob is at 10 64 0", "bob wears [301x1, 300x1, 299x1, 298x1], holds [268x1, 261x1, 262x32]");
	}

	@Test
	void startIsRefusedUntilSetUpAndTwoJoinedAndOnlyOnce() throws Exception {
		// With nothing set up, start lists what is missing instead of starting. Then one joined
		// player is below the minimum of 2, bob lacks start permission, the next start runs, and a
		// fourth start is refused because the game is running.
		String out = run(false, "login admin", "op admin", "admin /s.d start");
		assertHas(out, "[admin] ---------[SandD Config]---------", "[admin] You have not setup at least one Bomb!", "[admin] You have not setup the Spawn of Team globalrisk!");
		out = afterSetup(false, "admin /s.d join blacklist", "admin /s.d start", "bob /s.d start", "bob /s.d join globalrisk", "admin /s.d start", "admin /s.d start");
		assertHas(out, "[admin] [SandD] There must be at least 2 players in-game!", "[bob] [SandD]You don't have a permission to do that!", "[admin] Team blacklist(1) vs. Team globalrisk(1)", "[admin] [SandD] The game is already running.");
	}

	@Test
	void teamCompensationBalancesTheTeams() throws Exception {
		// Four players join blacklist and none join globalrisk; compensation moves two across, so
		// start reports 2 vs 2.
		String out = afterSetup(false, "login c", "login d", "admin /s.d join blacklist", "bob /s.d join blacklist", "c /s.d join blacklist", "d /s.d join blacklist", "admin /s.d start");
		assertHas(out, "[admin] Team blacklist(2) vs. Team globalrisk(2)");
	}

	@Test
	void startByVote() throws Exception {
		// Admin's first ready, with only one player joined, is refused; the second is accepted and
		// a repeat is refused. Bob's ready then starts compensation on the very next printed line.
		writeConfig("Game:\n  startpervote:\n    enable: true\n");
		String out = afterSetup(false, "admin /s.d join blacklist", "admin /s.d ready", "bob /s.d join globalrisk", "admin /s.d ready", "admin /s.d ready", "bob /s.d ready");
		assertHas(out, "[admin] [SandD] Type /s.d ready", "[admin] [SandD] There must be at least 2 players in-game!", "[admin] [SandD] You are now ready!", "[admin] [SandD] You are already ready!",
				"[bob] [SandD] You are now ready!\n[admin] [SandD] Starting team compensation...", "[bob] Team blacklist(1) vs. Team globalrisk(1)");
	}

	/**
	 * Runs for site A at 5 64 5 and site B at 20 64 20. After admin clicks the site, the plant
	 * count runs 10 to 1, the block one above prints 46:0, and a 30-count starts for both players.
	 * After wait 30, blacklist wins, the site prints 76:0, and admin is back at 3 64 3 with an
	 * empty kit. After wait 7, the site prints 49:0 again with air above it.
	 */
	@ParameterizedTest
	@CsvSource({ "A, 5", "B, 20" })
	void bombIsPlantedAndDetonates(String site, int at) throws Exception {
		String out = game("move bob 0 64 0", "click admin " + at + " 64 " + at, "wait 10", "block " + at + " 65 " + at, "wait 30", "block " + at + " 64 " + at, "where admin", "where bob", "inv admin", "wait 7", "block " + at + " 64 " + at, "block " + at + " 65 " + at);
		assertHas(out, "[admin] [SandD] Bomb will be placed in: " + site + " 10\n", "[admin] [SandD] Bomb will be placed in: " + site + " 1\n[admin] [SandD] Bomb has been Placed!",
				"[admin] [SandD] Bomb will detonate in: 30\n[bob] [SandD] Bomb will detonate in: 30\n46:0\n", "[bob] [SandD] Bomb will detonate in: 1\n",
				"[admin] [SandD] The Bomb Exploded, your team wins!", "[bob] [SandD] The Bomb Exploded, your team loses!",
				"76:0\nadmin is at 3 64 3\nbob is at 0 64 0\nadmin wears [], holds []\n49:0\n0:0\n");
	}

	@Test
	void globalriskDefusesThePlantedBomb() throws Exception {
		// Bob clicks the planted bomb at 5 65 5 and counts from 10 to 1; the bomb block then reads
		// 0:0 and globalrisk wins.
		String out = game("click admin 5 64 5", "wait 10", "click bob 5 65 5", "wait 10", "block 5 65 5");
		assertHas(out, "[bob] [SandD] destroying Bomb: 10\n", "[bob] [SandD] destroying Bomb: 1\n[bob] [SandD]Bomb destroyed!", "[bob] [SandD] The Bomb has been defused, your team wins!", "[admin] [SandD] The Bomb Has Been Defused, your team loses!", "0:0");
	}

	@Test
	void movingCancelsPlantingAndDefusing() throws Exception {
		// The plant count reads 6 after wait 5; admin's move to 4 64 4 stops it, so no plant
		// follows and the spot above stays 0:0. The second run does the same to bob's defuse at 6:
		// no count of 5, no destroy, and the bomb still prints 46:0.
		String out = game("click admin 5 64 5", "wait 5", "move admin 4 64 4", "wait 10", "block 5 65 5");
		assertHas(out, "[admin] [SandD] Bomb will be placed in: A 6\n0:0\n");
		out = game("click admin 20 64 20", "wait 10", "click bob 20 65 20", "wait 5", "move bob 1 64 1", "wait 10", "block 20 65 20");
		assertHas(out, "[bob] [SandD] destroying Bomb: 6\n", "46:0");
		assertHasNot(out, "destroying Bomb: 5", "Bomb destroyed!");
	}

	@Test
	void deathLeavesTheTeamAndTheLastDeathEndsTheGame() throws Exception {
		// Bob dies wearing the kit yet drops nothing, and as globalrisk's last player he hands
		// admin the win. He comes back at 0 64 0 with an empty inventory, and admin is back at 3
		// 64 3.
		String out = game("inv bob", "die bob", "respawn bob", "where bob", "inv bob", "where admin");
		assertHas(out, "bob died, drops []", "[admin] [SandD] Your team has eliminated all enemies, you win!", "bob is at 0 64 0\nbob wears [], holds []\nadmin is at 3 64 3");
		assertHasNot(out, "error");
	}

	@Test
	void aDeadCarrierIsNeverHandedTheBombAgain() throws Exception {
		String[] game = { "a1 /s.d join blacklist", "a2 /s.d join blacklist", "a3 /s.d join blacklist", "b1 /s.d join globalrisk", "b2 /s.d join globalrisk", "b3 /s.d join globalrisk",
				"admin /s.d start", "where a1", "die a1", "die a2", "die a3" };
		// Six logins come first, then the same eleven-line game repeated 100 times.
		String out = afterSetup(false, Stream.concat(Stream.of("login a1", "login a2", "login a3", "login b1", "login b2", "login b3"), Stream.generate(() -> game).limit(100).flatMap(Stream::of)).toArray(String[]::new));
		// This is a lazy match from a1's position line to its next died line. Group 1 is
		// everything printed in between, and a1 must never be named carrier there; handedOn counts
		// the games where someone else was.
		Matcher death = Pattern.compile("a1 is at .*\n((?:.*\n)*?)a1 died").matcher(out);
		int games = 0, handedOn = 0;
		for (; death.find(); games++) {
			assertHasNot(death.group(1), "a1 has the Bomb!");
			handedOn += death.group(1).contains("has the Bomb!") ? 1 : 0;
		}
		// The where a1 line appears once per game, so exactly 100 spans must match.
		assertEquals(100, games);
		assertTrue(handedOn > 0);
	}

	@Test
	void leavingDuringAGameEndsItForAnEmptyTeam() throws Exception {
		// When bob leaves mid-match, he is sent to 0 64 0 with an empty inventory, and admin wins
		// because globalrisk is empty. The second match starts with admin at 7 64 7, and admin is
		// returned there when bob leaves again.
		String out = game("bob /s.d leave", "where bob", "inv bob", "move admin 7 64 7", "admin /s.d join blacklist", "bob /s.d join globalrisk", "admin /s.d start", "bob /s.d leave", "where admin", "where bob");
		assertHas(out, "[bob] [SandD] You have left Team Globalrisk!", "[admin] [SandD] Team Globalrisk is empty, your team wins!", "bob is at 0 64 0\nbob wears [], holds []", "admin is at 7 64 7\nbob is at 0 64 0");
	}

	@Test
	void timeLimitGivesGlobalriskTheWinAndEveryGameItsNotices() throws Exception {
		writeConfig("Game:\n  timelimit:\n    enable: true\n    time: 40\n");
		// With a limit of 40, wait 41 outlasts the first match: it gives notices at 30, 20, 10 and
		// 1, and globalrisk wins before admin's next join. Wait 11 in the second match is enough
		// only for its 30 notice.
		String out = game("wait 41", "admin /s.d join blacklist", "bob /s.d join globalrisk", "admin /s.d start", "wait 11");
		assertHas(out, "[bob] [SandD] 30 Seconds left!", "[bob] [SandD] 20 Seconds left!", "[bob] [SandD] 10 Seconds left!", "[bob] [SandD] 1 Seconds left!",
				"[bob] [SandD] The time expires, your team wins!", "[admin] [SandD] The time expires, your team loses!\n[admin] [SandD] You joined Team Blacklist!");
		// Two 30 notices, one per match, show that the clock restarts with each game. split gives
		// one more part than there are matches, because output continues after the last one.
		assertEquals(2, out.split("\\[bob\\] \\[SandD\\] 30 Seconds left!").length - 1);
	}

	@Test
	void playersStayInTheirTeamsAfterAGameWhenSet() throws Exception {
		writeConfig("Game:\n  leaveaftergame: false\n");
		// With leaveaftergame false, bob's leave ends the first match but admin stays in
		// blacklist, so only bob rejoins before the second start. Both starts print the vs. line
		// to admin, and admin returns to 7 64 7.
		String out = game("bob /s.d leave", "move admin 7 64 7", "bob /s.d join globalrisk", "admin /s.d start", "bob /s.d leave", "where admin", "where bob");
		assertEquals(2, out.split("\\[admin\\] Team blacklist\\(1\\) vs. Team globalrisk\\(1\\)").length - 1);
		assertHas(out, "admin is at 7 64 7\nbob is at 0 64 0");
	}

	@Test
	void vaultPermissionsGrantEachPart() throws Exception {
		// Each player holds one node. sandd.setup lets carol see the setup help and set A.
		// sandd.start lets dave reach start, which lists the missing setup, but lets him neither
		// set B nor join. sandd.join lets erin join but not start. sandd.admin lets frank set a
		// spawn, join and start.
		String out = run(true, "login carol", "login dave", "login erin", "login frank", "perm carol sandd.setup", "perm dave sandd.start", "perm erin sandd.join", "perm frank sandd.admin",
				"carol /s.d help", "carol /s.d setup A", "dave /s.d setup B", "erin /s.d join blacklist", "dave /s.d join blacklist", "dave /s.d start", "frank /s.d setup globalrisk", "frank /s.d join globalrisk", "frank /s.d start", "erin /s.d start");
		assertHas(out, "[carol] ---------Search and Destroy Setup:", "[carol] Bomb A is set", "[dave] [SandD]You don't have a permission to do that!", "[erin] [SandD] You joined Team Blacklist!",
				"[dave] ---------[SandD Config]", "[frank] Spawn globalrisk is set", "[frank] [SandD] You joined Team Globalrisk!", "[frank] ---------[SandD Config]", "[erin] [SandD]You don't have a permission to do that!");
		assertHasNot(out, "Bomb B is set", "[dave] [SandD] You joined");
	}

	@Test
	void vaultFeeIsCheckedAtJoinAndPaidAtStartAndWinnersAreRewarded() throws Exception {
		writeConfig("Game:\n  fee:\n    payfee: true\n  reward:\n    getreward: true\n");
		// Money sets a balance and prints it. Bob, with 3, is refused both by command and by
		// walking into the door at 0 64 30. With 10 he joins, pays 5 at start and keeps 5.0. Admin
		// pays 5 of its 6, wins when bob leaves, and gets 10, ending at 11.0.
		String out = afterSetup(true, "move admin 0 64 30", "admin /s.d setup door globalrisk", "perm bob sandd.join", "money admin 0", "money bob 3",
				"bob /s.d join globalrisk", "move bob 0 64 30", "money bob 10", "bob /s.d join globalrisk", "money admin 6", "admin /s.d join blacklist", "admin /s.d start", "money bob", "bob /s.d leave", "money admin");
		assertHas(out, "[bob] [SandD] You don't have enough money to play!\n[bob] [SandD] You don't have enough money to play!\nbob has 10.0",
				"[bob] [SandD] You have paid 5 Coins for playing!", "bob has 5.0", "[admin] [SandD] You and your team have received 10 Coins", "admin has 11.0");
	}
}
