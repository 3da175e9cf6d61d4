/*
 * Stands in for the app's server: its file storage. A signed-in user uploads a file as the raw
 * request body; the server keeps the bytes in memory and answers the file's id, its node
 * "<group>:<id>" (which other requests name it by) and its url, where GET serves the bytes.
 */
package com.evratix.stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class FileRoutes {
    /** The files of each server's store (see {@link #bytes}). */
    private static final Map<StubStore, Map<Integer, byte[]>> FILES = Collections.synchronizedMap(new WeakHashMap<>());

    private FileRoutes() {
    }

    static void install(StubServer server, StubStore store) {
        Map<Integer, byte[]> files = new LinkedHashMap<>();
        FILES.put(store, files);
        server.route("POST", "api/v2/files", r -> {
            r.user();
            if (r.raw().length == 0) throw new StubServer.ApiError(422, "The file is empty.");
            int id = files.size() + 1;
            files.put(id, r.raw());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", id);
            result.put("node", (r.str("group") == null ? "public" : r.str("group")) + ":" + id);
            result.put("url", url(r, id));
            return new StubServer.Reply(201, result);
        });
        server.route("GET", "api/v2/files/{id}", r -> StubServer.found(files.get(r.id("id")), "No such file."));
    }

    /** Where a stored file is served, as the requesting client reaches this server. */
    static String url(StubServer.Request r, int id) {
        return "http://" + r.header("Host") + "/api/v2/files/" + id;
    }

    /** Where the file of a node ("<group>:<id>") is served; 422 for what is not a node. */
    static String url(StubServer.Request r, String node) throws StubServer.ApiError {
        if (!node.matches("\\w+:\\d+")) throw new StubServer.ApiError(422, "The file must be given by its node.");
        return url(r, Integer.parseInt(node.substring(node.indexOf(':') + 1)));
    }

    /** The stored bytes of the file of a node ("<group>:<id>"); 422 for a node no file has. */
    static byte[] bytes(StubStore store, String node) throws StubServer.ApiError {
        byte[] file = node != null && node.matches("\\w+:\\d+")
                ? FILES.get(store).get(Integer.parseInt(node.substring(node.indexOf(':') + 1))) : null;
        if (file == null) throw new StubServer.ApiError(422, "No file has the node " + node + ".");
        return file;
    }
}
