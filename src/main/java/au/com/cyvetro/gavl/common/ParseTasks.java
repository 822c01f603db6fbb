package au.com.cyvetro.gavl.common;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.Map;

/**
 * Collection of methods wrapping the Parse API calls as reactive streams.
 */
public class ParseTasks {

    /**
     * Fetch the specified ParseObject.
     *
     * @param object {@link ParseObject} to fetch
     * @param <R>    type of the ParseObject
     * @return a reactive stream containing the fetched ParseObject
     */
    public static <R extends ParseObject> io.b.c_2<R> fetchObject(R object) {

        // The stream yields the same object instance that was passed in, not a copy taken from the
        // fetch result.
        return TaskUtils.fromCallable(FetchCallable.create(object))
                .d(FetchResultFunction.create(object));

    }

    /**
     * Find the results of the given ParseQuery.
     *
     * @param query a {@link ParseQuery} to be query
     * @param <R>   type of the results
     * @return a reactive stream containing the parse objects
     */
    public static <R extends ParseObject> io.b.c_2<R> findAll(ParseQuery<R> query) {

        // The found list becomes a stream of its items. TimedQueryAction gets the same query
        // object so it can cancel that find.
        return TaskUtils.fromCallable(FindCallable.create(query))
                .c(ListResultFunction.getInstance())
                .a(TimedQueryAction.create(query));
    }

    /**
     * Find the results from a ParseQuery in pages of 1000 items.
     *
     * @param query a {@link ParseQuery} to be used in the query
     * @param limit number of results requested
     * @param <R>   type of the results
     * @return a reactive stream containing the parse objects
     */
    public static <R extends ParseObject> io.b.c_2<R> findUpTo(ParseQuery<R> query, int limit) {

        // This changes the caller's query, because skip and limit are overwritten.
        query.setSkip(0);
        query.setLimit(1000);
        io.b.c_2<R> stream = findAll(query);

        /*
         * Can only request a maximum of 1000 results at a time. Maximum limit is 10,000 items.
         * If we are requesting 1001 items we have to create two predicates for the same query for a total of 2000 items
         */
        for (int i = 1000; i < limit && i < 10000; i += 1000) {
            // Worked example: limit 2500 adds pages at skip 1000 and 2000 after the first at skip
            // 0, for 3000 items requested. The first page is always requested, even for limit 0,
            // and the last skip is 9000.
            query.setSkip(i);
            query.setLimit(1000);
            stream = stream.b(findAll(query));
        }

        // Each item is mapped through ObjectIdFunction, which yields a ParseObject's object id.
        return stream.a(ObjectIdFunction.getInstance());
    }

    /**
     * Logs in a ParseUser for the specified username and password. On success, this saves the session to disk, so
     * you can retrieve the currently logged in user using {@link ParseUser#getCurrentUser()}.
     */
    public static io.b.c_2<ParseUser> logIn(String username, String password) {

        return TaskUtils.fromCallable(LogInCallable.create(username, password));
    }

    /**
     * Calls a cloud function.
     *
     * @param params a {@link Map} of parameters to pass to the cloud function
     * @param <R>    type of the return value from the cloud function
     * @return a reactive stream containing the result of the cloud function
     */
    public static <R> io.b.c_2<R> callCloudFunction(String name, Map<String, ?> params) {

        return TaskUtils.fromCallable(CloudFunctionCallable.create(name, params));
    }

    /**
     * Count the number of items for the specified Query.
     *
     * @param query a {@link ParseQuery} query to count
     * @param <R>   the ParseObject type for the query
     * @return a reactive stream with the total items found
     */
    public static <R extends ParseObject> io.b.c_2<Integer> countQuery(ParseQuery<R> query) {

        // QueryRetryAction gets the same query object so it can cancel the count.
        return TaskUtils.fromCallable(CountCallable.create(query))
                .a(QueryRetryAction.create(query));
    }

    /**
     * Count the number of items for the specified Query, then find up to that number of items.
     *
     * @param query a {@link ParseQuery} query to count
     * @param <R>   the ParseObject type for the query
     * @return a reactive stream with the items found
     */
    public static <R extends ParseObject> io.b.c_2<R> countThenFind(ParseQuery<R> query) {

        // The count becomes findUpTo's limit; for example, a count of 2500 requests pages at skip
        // 0, 1000 and 2000.
        return countQuery(query).c(FindWithLimitFunction.create(query));
    }
}
