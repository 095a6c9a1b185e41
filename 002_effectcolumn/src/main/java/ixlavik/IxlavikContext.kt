/*
 * Parses the bundled game data once, on the object's first access. useLines closes the file only
 * after EveData.read has consumed every line.
 */
package ixlavik

import eve.data.EveData

/** What the whole program shares: the game data, read from the bundled data file. */
object IxlavikContext {
    val eveData: EveData = IxlavikContext::class.java.getResourceAsStream("/game-data.txt")!!
        .bufferedReader().useLines(EveData::read)
}
