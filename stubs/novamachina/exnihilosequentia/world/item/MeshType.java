// Replacement for Ex Nihilo Sequentia: the kinds of sieve mesh.
package novamachina.exnihilosequentia.world.item;

public enum MeshType { NONE, STRING, FLINT, IRON, DIAMOND, EMERALD, NETHERITE }
