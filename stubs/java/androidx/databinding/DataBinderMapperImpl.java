/*
 * Stand-in for the class that the data binding compiler generates in every app: it joins the
 * app's own mapper (com.brinobex.businessapp.DataBinderMapperImpl) to DataBindingUtil. It loads it
 * by name, so the runtime builds while that mapper is still on the pending list.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.brinobex.businessapp.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binder mapper isn't in the build", e);
        }
    }
}
