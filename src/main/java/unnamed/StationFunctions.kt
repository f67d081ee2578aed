package unnamed

import com.spotify.zerotap.radio.model.Station
import io.reactivex.ObservableTransformer

object StationFunctions {
    /**
     * The first station of a station stream: the favourites effect handler adds the station it
     * looks up once.
     */
    @JvmField
    val unaryOperator: ObservableTransformer<Station, Station> = ObservableTransformer { it.take(1) }
}
