package app.vehicle.adapter;

import com.google.gson.reflect.TypeToken;
import com.belbeza.huiguanche.bean.AccessoryBean;

import java.util.ArrayList;

/**
 * GSON需要加上泛型信息才能转成该类
 */
public final class AccessoryListTypeToken extends TypeToken<ArrayList<AccessoryBean>> {

}
