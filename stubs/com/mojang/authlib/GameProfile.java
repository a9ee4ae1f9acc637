// Stand-in for authlib's GameProfile.
package com.mojang.authlib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public record GameProfile(UUID getId, String getName, Map<String, Property> getProperties) {
	public GameProfile(UUID id, String name) { this(id, name, new LinkedHashMap<>()); }
}
