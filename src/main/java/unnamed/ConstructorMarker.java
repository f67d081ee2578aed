package unnamed;

/** Marker type of the synthetic-access builder constructors in the generated protobuf-lite messages. */
public final class ConstructorMarker {
}
