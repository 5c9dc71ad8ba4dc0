// Stand-in for Fabric Loader's Environment annotation: marks code for one side only.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
