import os
import sys

RESOURCES = os.path.join(os.path.dirname(__file__), '..', '..', '..', 'main', 'jsii', 'resources')
for folder in (('interactive-agent', 'http-app'), ('agents', 'agent-runtime')):
    path = os.path.abspath(os.path.join(RESOURCES, *folder))
    if path not in sys.path:
        sys.path.insert(0, path)
