package lib.map.cluster.item;

import com.amap.api.maps.model.LatLng;

/**
 * An item that the map clusters by its position.
 */
public interface ClusterItem {
    LatLng getPosition();
}
