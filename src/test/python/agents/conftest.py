import os
import sys

RESOURCES = os.path.join(os.path.dirname(__file__), '..', '..', '..', 'main', 'jsii', 'resources', 'agents')
for folder in ('agent-runtime', 'batch-agent'):
    path = os.path.abspath(os.path.join(RESOURCES, folder))
    if path not in sys.path:
        sys.path.insert(0, path)
