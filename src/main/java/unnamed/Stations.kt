package unnamed

import com.google.common.collect.ImmutableList

/**
 * Written for the manage-stations logic of another version: the user's stations in their order
 * (the program's Station: id, name, colour).
 */
data class Stations(val stations: ImmutableList<Station>)
