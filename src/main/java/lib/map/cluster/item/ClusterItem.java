package lib.map.cluster.item;

/**
 * An item that the map clusters by its position: the cluster sample's item
 * (com.belbeza.map.cluster.ClusterItem) under the name the beans import.
 */
public interface ClusterItem extends com.belbeza.map.cluster.ClusterItem {
}
