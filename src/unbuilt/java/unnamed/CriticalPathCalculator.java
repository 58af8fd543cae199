/*
 * Computes latest-start and earliest-finish times by walking node links across networks, recursing
 * from each node into linked nodes that belong to a different network. Each recursion carries a
 * running time that grows by the linked node's duration. Reaching a node of a SourceNetwork ends
 * that branch with the carried time. A network's end node, or its start node, also jumps across
 * its own network by that network's duration.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public Network network;

    public ArrayList nodes;

    /**
     * Returns the minimum over the carried sinkTime and every result reached from this node, so
     * the result is never above sinkTime.
     */
    public static long computeLatestStart(Node node, long sinkTime) {
        Network sourceOfNode = node.network;

        ArrayList edges;
        edges = node.edges;

        // A SourceNetwork node ends the recursion and gives back the time carried so far.
        if (sourceOfNode instanceof SourceNetwork) {
            return sinkTime;
        }

        int edgeCount = edges.size();

        long minTime = sinkTime;
        for (int i = 0; i < edgeCount; i++) {
            Link link = (Link) edges.get(i);
            if (link instanceof Node) {
                Node predecessor = (Node) link;
                if (predecessor.network == sourceOfNode) {
                    // Skip nodes of the same network.
                    continue;
                }

                // The time handed down grows by the linked node's own duration before the
                // recursion continues from that node.
                minTime = Math.min(
                        minTime,
                        computeLatestStart(predecessor, sinkTime + predecessor.duration)
                );
            }
        }

        // For the network's end node the time steps back over the network. For example, sinkTime
        // 20, network duration 10 and start duration 3 give 10 for the start node's walk, and 10 -
        // 3 = 7 as a further candidate.
        if (node == sourceOfNode.end) {
            sinkTime -= sourceOfNode.duration();
            minTime = Math.min(minTime, computeLatestStart(sourceOfNode.start, sinkTime));

            minTime = Math.min(minTime, sinkTime - sourceOfNode.start.duration);
            return minTime;
        } else {
            return minTime;
        }
    }

    public static long computeEarliestFinish(Node node, long sourceTime) {
        Network network = node.network;
        ArrayList edges = node.edges;

        if (network instanceof SourceNetwork) {
            return sourceTime;
        }

        int length = edges.size();

        long maxTime = sourceTime;
        for (int i = 0; i < length; i = i + 1) {
            Link link = (Link) edges.get(i);
            if (link instanceof Node) {
                Node successor = (Node) link;
                if (successor.network == network) {
                    continue;
                }

                maxTime = Math.max(
                        maxTime,
                        computeEarliestFinish(successor, sourceTime + successor.duration)
                );
            }
        }

        // Mirror of the end-node case: sourceTime 5, network duration 10 and end duration 2 give
        // 15 for the end node's walk, and 13 as a candidate.
        if (node == network.start) {
            sourceTime += network.duration();
            maxTime = Math.max(maxTime, computeEarliestFinish(network.end, sourceTime));

            maxTime = Math.max(maxTime, sourceTime - network.end.duration);
            return maxTime;
        }
        return maxTime;
    }
}
