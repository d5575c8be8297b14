// Stand-in for gRPC's Metadata.
package ja;

public class i1_2 {
}
