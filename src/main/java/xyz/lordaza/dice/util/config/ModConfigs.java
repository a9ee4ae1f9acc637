package xyz.lordaza.dice.util.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ModConfigs {
	public static int persistent_total_tick = 100;
	public static boolean allow_punch = true;
	public static boolean enable_random_bounce = true;
	public static boolean persistent_dice = false;

	/**
	 * Keys are the field names; a missing file is written with the defaults.
	 */
	public static void registerConfigs() {
		Path file = Path.of("config", "lordaza_dice.properties");
		Properties properties = new Properties();
		properties.setProperty("persistent_total_tick", "100");
		properties.setProperty("allow_punch", "true");
		properties.setProperty("enable_random_bounce", "true");
		properties.setProperty("persistent_dice", "false");
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					properties.load(reader);
				}
			} else {
				Files.createDirectories(file.getParent());
				try (Writer writer = Files.newBufferedWriter(file)) {
					properties.store(writer, "Lordaza Dice settings");
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		persistent_total_tick = Integer.parseInt(properties.getProperty("persistent_total_tick"));
		allow_punch = Boolean.parseBoolean(properties.getProperty("allow_punch"));
		enable_random_bounce = Boolean.parseBoolean(properties.getProperty("enable_random_bounce"));
		persistent_dice = Boolean.parseBoolean(properties.getProperty("persistent_dice"));
	}
}
