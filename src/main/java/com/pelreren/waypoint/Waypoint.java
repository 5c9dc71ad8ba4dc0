package com.pelreren.waypoint;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A named position in one dimension. The fields are written to the waypoint file as they are.
 */
@Environment(EnvType.CLIENT)
public class Waypoint {

    private String name;
    private double x;
    private double y;
    private double z;
    // Null means the waypoint shows in every dimension.
    private String dimension;
    private String icon;
    // ARGB
    private int color;
    private boolean enabled;

    public Waypoint(String name, double x, double y, double z, String dimension, String icon, int color,
            boolean enabled) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimension = dimension;
        this.icon = icon;
        this.color = color;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public String getDimension() {
        return dimension;
    }

    public String getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
