package com.pelreren.waypoint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.pelreren.SRKsMOD;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the one list of waypoints, read from the config directory on first use and written after
 * each add and remove. A name is a key: adding a name that exists replaces that waypoint.
 */
@Environment(EnvType.CLIENT)
public class WaypointManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static WaypointManager instance;

    private final Path file = FabricLoader.getInstance().getConfigDir().resolve(SRKsMOD.MOD_ID + "-waypoints.json");
    private final List<Waypoint> waypoints = new ArrayList<>();

    public static WaypointManager getInstance() {
        if (instance == null) {
            instance = new WaypointManager();
            instance.load();
        }
        return instance;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    /**
     * Null when no waypoint has this name.
     */
    public Waypoint getWaypoint(String name) {
        for (Waypoint wp : waypoints) {
            if (wp.getName().equals(name))
                return wp;
        }
        return null;
    }

    public void addWaypoint(Waypoint waypoint) {
        // indexOf(null) is -1, so a new name is appended and an existing one keeps its place.
        int index = waypoints.indexOf(getWaypoint(waypoint.getName()));
        if (index >= 0)
            waypoints.set(index, waypoint);
        else
            waypoints.add(waypoint);
        save();
    }

    /**
     * Says whether a waypoint with this name was removed.
     */
    public boolean removeWaypoint(String name) {
        boolean removed = waypoints.removeIf(wp -> wp.getName().equals(name));
        if (removed)
            save();
        return removed;
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(waypoints));
        } catch (IOException e) {
            SRKsMOD.LOGGER.error("Could not save waypoints to {}", file, e);
        }
    }

    // With no file the list stays empty; a file that can't be read is logged and skipped.
    private void load() {
        if (!Files.exists(file))
            return;
        try (Reader reader = Files.newBufferedReader(file)) {
            Waypoint[] loaded = GSON.fromJson(reader, Waypoint[].class);
            if (loaded != null)
                waypoints.addAll(Arrays.asList(loaded));
        } catch (IOException | JsonParseException e) {
            SRKsMOD.LOGGER.error("Could not read waypoints from {}", file, e);
        }
    }
}
