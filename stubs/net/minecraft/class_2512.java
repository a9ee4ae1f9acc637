// Stand-in for Minecraft's NbtHelper (class_2512).
package net.minecraft;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class class_2512 {
	public static class_2487 method_10684(class_2487 nbt, GameProfile profile) {
		if (profile.getName() != null) nbt.method_10582("Name", profile.getName());
		UUID id = profile.getId();
		if (id != null) nbt.map.put("Id", new int[] {(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(), (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()});
		class_2487 properties = new class_2487();
		profile.getProperties().forEach((name, property) -> {
			class_2487 value = new class_2487();
			// Drops the signature, which Minecraft stores as Signature beside Value.
			value.method_10582("Value", property.value());
			properties.map.put(name, List.of(value));
		});
		nbt.method_10566("Properties", properties);
		return nbt;
	}
}
