package unnamed

/**
 * An effect the navigation drawer's screen carries out itself (through its view effect handler).
 */
interface NavDrawerViewEffect
