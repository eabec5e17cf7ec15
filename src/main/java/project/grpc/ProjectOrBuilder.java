package project.grpc;

import e.e.f.y1;

/**
 * This interface declares no members of its own and adds nothing beyond what it extends.
 */
public interface ProjectOrBuilder extends
    y1 {
}
