// Stand-in for Registrate's RegistrateRecipeProvider: what RECIPE data callbacks are handed.
package com.tterrag.registrate.providers;

public class RegistrateRecipeProvider {}
