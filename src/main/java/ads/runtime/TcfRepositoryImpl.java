/*
 * Returns the TCF string by delegating every call to the TcfDataSource given at construction.
 * Nothing is cached here.
 */
package ads.runtime;

import com.unity3d.ads.core.data.datasource.TcfDataSource;
import com.unity3d.ads.core.data.repository.TcfRepository;

public final class TcfRepositoryImpl implements TcfRepository {
    public final TcfDataSource dataSource;

    public TcfRepositoryImpl(TcfDataSource dataSource) {
        // A null data source throws NullPointerException here instead of on first use.
        dataSource.getClass();
        this.dataSource = dataSource;
    }

    @Override
    public final String getTcf() {
        return dataSource.getTcf();
    }
}
