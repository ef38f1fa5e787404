// Stand-in for the short compiled name of Play services' Api.ApiOptions (not served here): a marker.
package J1;

public interface b_2 {
}
